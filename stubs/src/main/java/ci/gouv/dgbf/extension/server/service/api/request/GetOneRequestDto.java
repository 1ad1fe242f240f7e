// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * La requête d'obtention d'une ressource par son code.
 */
@Getter
@Setter
public class GetOneRequestDto {
    @JsonbProperty("code") private String code;
}
