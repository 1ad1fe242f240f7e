// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.server.service.api.request;

/**
 * La requête de suppression d'une ressource, désignée par son identifiant.
 */
public class DeleteOneRequestDto extends GetByIdentifierRequestDto {
}
