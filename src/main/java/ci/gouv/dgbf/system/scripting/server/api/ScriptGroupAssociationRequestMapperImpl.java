/*
 * Turns a ScriptGroupAssociationDto into the create or update request of
 * ScriptGroupAssociationService by copying fields one at a time through getters and setters. It is
 * an application-scoped CDI bean that implements ScriptGroupAssociationRequestMapper.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ScriptGroupAssociationRequestMapperImpl implements ScriptGroupAssociationRequestMapper {

    @Override
    public ScriptGroupAssociationService.ScriptGroupAssociationCreateRequestDto mapCreate(ScriptGroupAssociationDto dto) {
        // A null input yields null rather than an empty request, so callers must check the result
        // before using it.
        if ( dto == null ) {
            return null;
        }

        ScriptGroupAssociationService.ScriptGroupAssociationCreateRequestDto scriptGroupAssociationCreateRequestDto = new ScriptGroupAssociationService.ScriptGroupAssociationCreateRequestDto();

        // The create request gets no identifier and no groupAsString; only code, name, group
        // identifier and the min and max bounds are copied.
        scriptGroupAssociationCreateRequestDto.setCode( dto.getCode() );
        scriptGroupAssociationCreateRequestDto.setName( dto.getName() );
        scriptGroupAssociationCreateRequestDto.setGroupIdentifier( dto.getGroupIdentifier() );
        scriptGroupAssociationCreateRequestDto.setMinValue( dto.getMinValue() );
        scriptGroupAssociationCreateRequestDto.setMaxValue( dto.getMaxValue() );

        return scriptGroupAssociationCreateRequestDto;
    }

    @Override
    public ScriptGroupAssociationService.ScriptGroupAssociationUpdateRequestDto mapUpdate(ScriptGroupAssociationDto dto) {
        if ( dto == null ) {
            return null;
        }

        ScriptGroupAssociationService.ScriptGroupAssociationUpdateRequestDto scriptGroupAssociationUpdateRequestDto = new ScriptGroupAssociationService.ScriptGroupAssociationUpdateRequestDto();

        // Unlike mapCreate, this copies the identifier; the other five fields are the same as in
        // the create mapping.
        scriptGroupAssociationUpdateRequestDto.setIdentifier( dto.getIdentifier() );
        scriptGroupAssociationUpdateRequestDto.setCode( dto.getCode() );
        scriptGroupAssociationUpdateRequestDto.setName( dto.getName() );
        scriptGroupAssociationUpdateRequestDto.setGroupIdentifier( dto.getGroupIdentifier() );
        scriptGroupAssociationUpdateRequestDto.setMinValue( dto.getMinValue() );
        scriptGroupAssociationUpdateRequestDto.setMaxValue( dto.getMaxValue() );

        return scriptGroupAssociationUpdateRequestDto;
    }
}
