// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.core.segregation;

/**
 * Une ressource qui porte l'identifiant de son groupe.
 */
public interface HasGroupIdentifierDto {
    String getGroupIdentifier();
    void setGroupIdentifier(String groupIdentifier);
}
