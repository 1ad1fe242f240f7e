// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.server.service.api.request;

/**
 * Un mappage des données d'une ressource en requêtes de création et de mise à jour.
 */
public interface RequestMapper<DTO, CREATE, UPDATE> {
    CREATE mapCreate(DTO dto);
    UPDATE mapUpdate(DTO dto);
}
