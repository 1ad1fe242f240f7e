/*
 * Declares a JAX-RS resource contract for script groups under the base path in PATH, along with
 * the JSON request and response types it exchanges. Create, update and delete share one empty
 * sub-path and are told apart only by HTTP method (POST, PUT, DELETE). The three read operations
 * each use POST with a JSON body on their own sub-path. Each operation's IDENTIFIER constant
 * becomes its OpenAPI operationId, and the @APIResponse schemas document the body carried inside
 * the raw Response. Create and update requests share the min/max contract in
 * ScriptGroupSaveRequestDto, so both bind those fields to the same JSON names.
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

@Path(ScriptGroupService.PATH)
@Tag(name = "Gestion des groupes de scripts")
public interface ScriptGroupService extends SpecificService {

    /**
     * Every sub-path below is appended to this base, so changing it moves all six endpoints at
     * once.
     */
    String PATH ="groupes-scripts";
    
    /**
     * Each *_IDENTIFIER value is used as an OpenAPI operationId, which must stay unique across the
     * whole API document.
     */
    String CREATE_IDENTIFIER = "CREATION_GROUPE_SCRIPT";
    /**
     * Being empty, creation is a POST on the base path itself; UPDATE_PATH and DELETE_PATH are
     * also empty and depend on PUT and DELETE to be routed apart from it.
     */
    String CREATE_PATH = "";

    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_GROUPE_SCRIPT";
    String GET_MANY_PATH = "obtention/plusieurs";

    String GET_ONE_IDENTIFIER = "OBTENTION_UN_GROUPE_SCRIPT";
    String GET_ONE_PATH = "obtention/un";

    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_GROUPE_SCRIPT";
    String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

    String UPDATE_IDENTIFIER = "MISE_A_JOUR_GROUPE_SCRIPT";
    String UPDATE_PATH = "";

    String DELETE_IDENTIFIER = "SUPPRESSION_GROUPE_SCRIPT";
    String DELETE_PATH = "";
    
    @Path(CREATE_PATH)
    @POST
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Produces(value = MediaType.APPLICATION_JSON)
    @Operation(operationId = CREATE_IDENTIFIER)
    @APIResponse(responseCode = "201", 
        content = @Content(schema = @Schema(implementation = CreateResponseDto.class))
    )
	Response create(ScriptGroupCreateRequestDto request);

    /**
     * Uses POST rather than GET so the criteria in GetManyRequestDto travel in a JSON body; the
     * documented 200 body is ScriptGroupGetManyResponseDto.
     */
    @Path(GET_MANY_PATH)
	@POST
	@Consumes(value = MediaType.APPLICATION_JSON)
	@Produces(value = MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_MANY_IDENTIFIER)
    @APIResponse(responseCode = "200", 
        content = @Content(schema = @Schema(implementation = ScriptGroupGetManyResponseDto.class))
    )
	Response getMany(GetManyRequestDto request);

    @Path(GET_ONE_PATH)
	@POST
	@Consumes(value = MediaType.APPLICATION_JSON)
	@Produces(value = MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_ONE_IDENTIFIER)
    @APIResponse(responseCode = "200", 
        content = @Content(schema = @Schema(implementation = ScriptGroupDto.class))
    )
	Response getOne(GetOneRequestDto request);

    @Path(GET_BY_IDENTIFIER_PATH)
	@POST
	@Consumes(value = MediaType.APPLICATION_JSON)
	@Produces(value = MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER)
    @APIResponse(responseCode = "200", 
        content = @Content(schema = @Schema(implementation = ScriptGroupDto.class))
    )
	Response getByIdentifier(GetByIdentifierRequestDto request);
    
    /**
     * Declares text/plain as well as JSON, so the client's Accept header selects which
     * representation is returned; the documented 200 body is IdentifiableResponseDto.
     */
    @Path(UPDATE_PATH)
    @PUT
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Produces(value = { MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN })
    @Operation(operationId = UPDATE_IDENTIFIER)
    @APIResponse(responseCode = "200", 
        content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class))
    )
	Response update(ScriptGroupUpdateRequestDto request);

    /**
     * The request saying what to delete travels in the JSON body of the DELETE rather than in the
     * URL.
     */
    @Path(DELETE_PATH)
	@DELETE
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Produces(value = { MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN })
    @Operation(operationId = DELETE_IDENTIFIER)
    @APIResponse(responseCode = "200", 
        content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class))
    )
	Response delete(DeleteOneRequestDto request);
    
    /**
     * Implemented by both the create and the update DTO; the JSON_* constants are the wire names
     * both bind their fields to, so editing one here renames that field in both requests.
     */
    public static interface ScriptGroupSaveRequestDto {
    	
    	String JSON_MIN_VALUE = "valeurMinimale";
    	String JSON_MAX_VALUE = "valeurMaximale";
    	
    	Integer getMinValue();
    	void setMinValue(Integer minValue);
    	
    	Integer getMaxValue();
    	void setMaxValue(Integer maxValue);
    }
    
    @Getter @Setter
    public static class ScriptGroupCreateRequestDto extends AbstractCodableNamableCreateRequestJsonDto implements ScriptGroupSaveRequestDto {

        @JsonbProperty(JSON_MIN_VALUE)
    	private Integer minValue;
    	
    	@JsonbProperty(JSON_MAX_VALUE)
    	private Integer maxValue;
    }

    /**
     * Declares its own list serialized under "donnees"; its element type matches the
     * ScriptGroupDto type argument given to the superclass.
     */
    @Getter @Setter
    public static class ScriptGroupGetManyResponseDto extends AbstractGetByPageResponseDto<ScriptGroupDto> {
    	
        @JsonbProperty("donnees")
        private List<ScriptGroupDto> datas;        
    }

    /**
     * Mirrors the create DTO field for field; adding a getter/setter pair to
     * ScriptGroupSaveRequestDto forces both classes to declare the matching annotated field.
     */
    @Getter @Setter
    public static class ScriptGroupUpdateRequestDto extends AbstractCodableNamableUpdateRequestJsonDto implements ScriptGroupSaveRequestDto {

        @JsonbProperty(JSON_MIN_VALUE)
    	private Integer minValue;
    	
    	@JsonbProperty(JSON_MAX_VALUE)
    	private Integer maxValue;
    }
}
