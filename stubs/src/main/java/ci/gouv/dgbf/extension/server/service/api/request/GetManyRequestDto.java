// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * La requête d'obtention d'une page de ressources : l'index du premier tuple et le nombre de
 * tuples, chacun facultatif.
 */
@Getter
@Setter
public class GetManyRequestDto {
    @JsonbProperty("indexPremierTuple") private Integer firstTupleIndex;
    @JsonbProperty("nombreTuples") private Integer numberOfTuples;
}
