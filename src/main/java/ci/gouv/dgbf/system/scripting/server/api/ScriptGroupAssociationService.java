/*
 * Declares the REST contract for script group associations: create, three lookups, update and
 * delete, each taking a JSON request body and returning a JAX-RS Response. Each operation pairs an
 * OpenAPI operation id with a path relative to the base path. The create and update bodies share
 * the ScriptGroupAssociationSaveRequestDto accessors for the group identifier and the min and max
 * values, and they use its JSON key constants.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableCreateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableUpdateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * Service permettant de gérer les ressources (concept ou entité) associations de groupe de scripts.
 */
@Tag(name = "Gestion des associations de groupe de scripts")
@Path(ScriptGroupAssociationService.PATH)
public interface ScriptGroupAssociationService extends SpecificService {

    /**
     * Base path for every operation below; each operation path is appended to it.
     */
    String PATH = "associations-groupe-scripts";

    String CREATE_IDENTIFIER = "CREATION_ASSOCIATION_GROUPE_SCRIPTS";
    /**
     * This is empty, so create, update and delete all answer on the base path itself and differ
     * only by HTTP method: POST, PUT or DELETE.
     */
    String CREATE_PATH = "";
    @POST
    @Path(CREATE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = CREATE_IDENTIFIER)
    @APIResponse(responseCode = "201", content = {@Content(schema = @Schema(implementation = CreateResponseDto.class))})
    Response create(ScriptGroupAssociationCreateRequestDto requestDto);

    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_ASSOCIATION_GROUPE_SCRIPTS";
    String GET_MANY_PATH = "obtention/plusieurs";
    /**
     * Reading uses POST rather than GET, so the GetManyRequestDto criteria travel in a JSON body;
     * the answer is documented as ScriptGroupAssociationGetManyResponseDto.
     */
    @POST
    @Path(GET_MANY_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER)
    @APIResponse(responseCode = "200", content = {@Content(schema = @Schema(implementation = ScriptGroupAssociationGetManyResponseDto.class))})
    Response getMany(GetManyRequestDto requestDto);

    String GET_ONE_IDENTIFIER = "OBTENTION_UN_ASSOCIATION_GROUPE_SCRIPTS";
    /**
     * Returns a single association selected through GetOneRequestDto, documented with
     * ScriptGroupAssociationDto as its body.
     */
    String GET_ONE_PATH = "obtention/un";
    @POST
    @Path(GET_ONE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_ONE_IDENTIFIER)
    @APIResponse(responseCode = "200", content = {@Content(schema = @Schema(implementation = ScriptGroupAssociationDto.class))})
    Response getOne(GetOneRequestDto requestDto);

    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_ASSOCIATION_GROUPE_SCRIPTS";
    /**
     * Uses the same response schema as obtention/un, but the lookup key comes from
     * GetByIdentifierRequestDto.
     */
    String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";
    @POST
    @Path(GET_BY_IDENTIFIER_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER)
    @APIResponse(responseCode = "200", content = {@Content(schema = @Schema(implementation = ScriptGroupAssociationDto.class))})
    Response getByIdentifier(GetByIdentifierRequestDto requestDto);

    String UPDATE_IDENTIFIER = "MISE_A_JOUR_ASSOCIATION_GROUPE_SCRIPTS";
    String UPDATE_PATH = "";
    /**
     * Update, like delete, may produce plain text as well as JSON; the documented 200 body is an
     * IdentifiableResponseDto.
     */
    @PUT
    @Path(UPDATE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = UPDATE_IDENTIFIER)
    @APIResponse(responseCode = "200", content = {@Content(schema = @Schema(implementation = IdentifiableResponseDto.class))})
    Response update(ScriptGroupAssociationUpdateRequestDto requestDto);

    String DELETE_IDENTIFIER = "SUPPRESSION_ASSOCIATION_GROUPE_SCRIPTS";
    String DELETE_PATH = "";
    /**
     * DELETE still consumes a JSON body, a DeleteOneRequestDto, because no identifier appears in
     * the path.
     */
    @DELETE
    @Path(DELETE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = DELETE_IDENTIFIER)
    @APIResponse(responseCode = "200", content = {@Content(schema = @Schema(implementation = IdentifiableResponseDto.class))})
    Response delete(DeleteOneRequestDto requestDto);

    /**
     * Common accessors of the create and update bodies, so code that handles either body can read
     * and set the group identifier and bounds the same way. Its three key constants fix the JSON
     * names that both bodies use.
     */
    interface ScriptGroupAssociationSaveRequestDto {
        String JSON_GROUP_IDENTIFIER = "idGroupe";
        String JSON_MIN_VALUE = "valeurMinimale";
        String JSON_MAX_VALUE = "valeurMaximale";
        String getGroupIdentifier();
        void setGroupIdentifier(String groupIdentifier);
        Integer getMinValue();
        void setMinValue(Integer minValue);
        Integer getMaxValue();
        void setMaxValue(Integer maxValue);
    }

    /* Create */

    @Getter
    @Setter
    class ScriptGroupAssociationCreateRequestDto extends AbstractCodableNamableCreateRequestJsonDto implements ScriptGroupAssociationSaveRequestDto {
        /**
         * Lombok generates the getters and setters that satisfy
         * ScriptGroupAssociationSaveRequestDto; code and name come from the parent request class.
         */
        @JsonbProperty(JSON_GROUP_IDENTIFIER) private String groupIdentifier;
        @JsonbProperty(JSON_MIN_VALUE) private Integer minValue;
        @JsonbProperty(JSON_MAX_VALUE) private Integer maxValue;
    }

    /* Get many */

    @Getter
    @Setter
    class ScriptGroupAssociationGetManyResponseDto extends AbstractGetByPageResponseDto<ScriptGroupAssociationDto> {
        /**
         * The page items are sent under the key donnees.
         */
        @JsonbProperty("donnees") private List<ScriptGroupAssociationDto> datas;
    }

    /* Update */

    @Getter
    @Setter
    class ScriptGroupAssociationUpdateRequestDto extends AbstractCodableNamableUpdateRequestJsonDto implements ScriptGroupAssociationSaveRequestDto {
        /**
         * Same three fields and JSON keys as the create body; the identifier that the mapper sets
         * comes from the parent update class.
         */
        @JsonbProperty(JSON_GROUP_IDENTIFIER) private String groupIdentifier;
        @JsonbProperty(JSON_MIN_VALUE) private Integer minValue;
        @JsonbProperty(JSON_MAX_VALUE) private Integer maxValue;
    }
}
