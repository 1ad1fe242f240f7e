// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.core.segregation;

/**
 * Une ressource qui porte son groupe sous forme de chaîne.
 */
public interface HasGroupAsStringDto {
    String getGroupAsString();
    void setGroupAsString(String groupAsString);
}
