/*
 * Carries the read answer of a script group: the inherited identifier, code, name and audit
 * fields, plus a minimum and a maximum value. It implements HasMinValueDto and HasMaxValueDto so
 * that AbstractSpecificServiceImpl.map can fill the bounds for any resource.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.core.segregation.HasMaxValueDto;
import ci.gouv.dgbf.extension.core.segregation.HasMinValueDto;
import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * La classe {@link ScriptGroupDto} represent la reception des données de la ressource
 * (concept ou entité) {@link ScriptGroup}
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class ScriptGroupDto extends AbstractIdentifiableCodableNamableAuditableDto implements HasMinValueDto<Integer>,HasMaxValueDto<Integer> {
    /**
     * These JSON keys match JSON_MIN_VALUE and JSON_MAX_VALUE in ScriptGroupSaveRequestDto.
     */
    @JsonbProperty(ScriptGroupService.ScriptGroupSaveRequestDto.JSON_MAX_VALUE) private Integer maxValue;
    /**
     * Both bounds are Integer, so a bound the record lacks reads back as null rather than 0.
     */
    @JsonbProperty(ScriptGroupService.ScriptGroupSaveRequestDto.JSON_MIN_VALUE) private Integer minValue;
}
