// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.server.service.api;

/**
 * Un service propre à une ressource (concept ou entité).
 */
public interface SpecificService {
}
