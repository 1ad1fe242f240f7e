/*
 * Carries a script group association as exchanged in JSON: an audited, coded and named
 * identifiable record plus a group reference and an integer range. Its JSON keys idGroupe,
 * valeurMinimale and valeurMaximale match the save request constants in
 * ScriptGroupAssociationService, so reads and writes use the same payload keys.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.core.segregation.HasGroupAsStringDto;
import ci.gouv.dgbf.extension.core.segregation.HasGroupIdentifierDto;
import ci.gouv.dgbf.extension.core.segregation.HasMaxValueDto;
import ci.gouv.dgbf.extension.core.segregation.HasMinValueDto;
import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * La classe {@link ScriptGroupAssociationDto} represent la reception des données de la ressource
 * (concept ou entité) {@link ScriptGroupAssociation}
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class ScriptGroupAssociationDto extends AbstractIdentifiableCodableNamableAuditableDto implements HasGroupIdentifierDto,HasGroupAsStringDto,HasMinValueDto<Integer>,HasMaxValueDto<Integer> {
    @JsonbProperty("idGroupe") private String groupIdentifier;
    /**
     * The request mapper never copies this value into a request: neither mapCreate nor mapUpdate
     * reads it.
     */
    @JsonbProperty("groupeChaine") private String groupAsString;
    @JsonbProperty("valeurMaximale") private Integer maxValue;
    @JsonbProperty("valeurMinimale") private Integer minValue;

    public static final String JSON_THIS_IDENTIFIER = "idScriptDeGroupe";
    public static final String JSON_THIS_AS_STRING = "scriptDeGroupeChaine";
    public static final String NAME = "script de groupe";
    public static final String PLURAL_NAME = "scripts de groupe";
}
