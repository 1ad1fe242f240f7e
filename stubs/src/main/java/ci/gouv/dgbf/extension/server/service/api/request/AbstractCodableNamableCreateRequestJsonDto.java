// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * Le corps JSON de la création d'une ressource codable et nommable.
 */
@Getter
@Setter
public abstract class AbstractCodableNamableCreateRequestJsonDto {
    @JsonbProperty("code") private String code;
    @JsonbProperty("libelle") private String name;
}
