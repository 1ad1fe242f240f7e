// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * La réponse d'obtention d'une page : les ressources de la page, que chaque sous-classe déclare,
 * et le nombre de toutes les ressources.
 */
@Getter
@Setter
public abstract class AbstractGetByPageResponseDto<T> {
    @JsonbProperty("nombreTotal") private Long count;

    public abstract List<T> getDatas();
    public abstract void setDatas(List<T> datas);
}
