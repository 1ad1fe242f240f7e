// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * La requête qui désigne une ressource par son identifiant.
 */
@Getter
@Setter
public class GetByIdentifierRequestDto {
    @JsonbProperty("identifiant") private String identifier;
}
