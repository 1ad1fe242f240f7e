package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.RequestMapper;

import org.mapstruct.Mapper;

/**
 * La classe {@link ScriptGroupRequestMapper} represent un mappage (conversion) de la ressource
 * (concept ou entité) {@link ScriptGroup} dans le domaine de la couche service.
 */
@Mapper
public interface ScriptGroupRequestMapper extends RequestMapper<ScriptGroupDto, ScriptGroupService.ScriptGroupCreateRequestDto, ScriptGroupService.ScriptGroupUpdateRequestDto> {
}
