// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.server.service.api.response;

/**
 * La réponse de création, qui donne l'identifiant de la nouvelle ressource.
 */
public class CreateResponseDto extends IdentifiableResponseDto {
}
