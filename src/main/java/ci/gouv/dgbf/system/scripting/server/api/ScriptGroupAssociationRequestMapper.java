package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.RequestMapper;

import org.mapstruct.Mapper;

/**
 * La classe {@link ScriptGroupAssociationRequestMapper} represent un mappage (conversion) de la ressource
 * (concept ou entité) {@link ScriptGroupAssociation} dans le domaine de la couche service.
 */
@Mapper
public interface ScriptGroupAssociationRequestMapper extends RequestMapper<ScriptGroupAssociationDto, ScriptGroupAssociationService.ScriptGroupAssociationCreateRequestDto, ScriptGroupAssociationService.ScriptGroupAssociationUpdateRequestDto> {
}
