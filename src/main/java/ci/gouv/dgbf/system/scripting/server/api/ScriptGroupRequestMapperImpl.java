/*
 * Copies a ScriptGroupDto into the create or update request of ScriptGroupService, field by field,
 * as an application-scoped CDI bean. It follows the same pattern as the association mapper but
 * carries no group identifier.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ScriptGroupRequestMapperImpl implements ScriptGroupRequestMapper {

    @Override
    public ScriptGroupService.ScriptGroupCreateRequestDto mapCreate(ScriptGroupDto dto) {
        // A null input gives a null request.
        if ( dto == null ) {
            return null;
        }

        ScriptGroupService.ScriptGroupCreateRequestDto scriptGroupCreateRequestDto = new ScriptGroupService.ScriptGroupCreateRequestDto();

        // Only code, name and the min and max bounds go into a create request; no identifier is
        // set.
        scriptGroupCreateRequestDto.setCode( dto.getCode() );
        scriptGroupCreateRequestDto.setName( dto.getName() );
        scriptGroupCreateRequestDto.setMinValue( dto.getMinValue() );
        scriptGroupCreateRequestDto.setMaxValue( dto.getMaxValue() );

        return scriptGroupCreateRequestDto;
    }

    @Override
    public ScriptGroupService.ScriptGroupUpdateRequestDto mapUpdate(ScriptGroupDto dto) {
        if ( dto == null ) {
            return null;
        }

        ScriptGroupService.ScriptGroupUpdateRequestDto scriptGroupUpdateRequestDto = new ScriptGroupService.ScriptGroupUpdateRequestDto();

        // The update request also receives the identifier.
        scriptGroupUpdateRequestDto.setIdentifier( dto.getIdentifier() );
        scriptGroupUpdateRequestDto.setCode( dto.getCode() );
        scriptGroupUpdateRequestDto.setName( dto.getName() );
        scriptGroupUpdateRequestDto.setMinValue( dto.getMinValue() );
        scriptGroupUpdateRequestDto.setMaxValue( dto.getMaxValue() );

        return scriptGroupUpdateRequestDto;
    }
}
