/*
 * Script groups have no fields beyond the shared ones, so create and update pass a no-op setter
 * and the request's bounds to the base class, which does the rest.
 */
package ci.gouv.dgbf.system.scripting.server.impl;

import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

/**
 * La classe {@link ScriptGroupServiceImpl} implémente le service des groupes de scripts.
 */
@ApplicationScoped
public class ScriptGroupServiceImpl extends AbstractSpecificServiceImpl<ScriptGroup, ScriptGroupDto> implements ScriptGroupService {

    public ScriptGroupServiceImpl() {
        // The JPQL queries of the base class use the simple name ScriptGroup as the entity name.
        super(ScriptGroup.class, ScriptGroup::new, ScriptGroupDto::new, ScriptGroupGetManyResponseDto::new);
    }

    @Override
    public Response create(ScriptGroupCreateRequestDto request) {
        return create(request, request.getMinValue(), request.getMaxValue(), group -> {});
    }

    @Override
    public Response update(ScriptGroupUpdateRequestDto request) {
        return update(request, request.getMinValue(), request.getMaxValue(), group -> {});
    }
}
