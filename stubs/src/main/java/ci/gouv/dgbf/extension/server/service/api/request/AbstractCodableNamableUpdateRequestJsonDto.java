// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * Le corps JSON de la mise à jour d'une ressource codable et nommable : celui de la création et
 * l'identifiant de la ressource à changer.
 */
@Getter
@Setter
public abstract class AbstractCodableNamableUpdateRequestJsonDto extends AbstractCodableNamableCreateRequestJsonDto {
    @JsonbProperty("identifiant") private String identifier;
}
