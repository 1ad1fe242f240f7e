// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * La réponse qui donne l'identifiant de la ressource traitée.
 */
@Getter
@Setter
public class IdentifiableResponseDto {
    @JsonbProperty("identifiant") private String identifier;
}
