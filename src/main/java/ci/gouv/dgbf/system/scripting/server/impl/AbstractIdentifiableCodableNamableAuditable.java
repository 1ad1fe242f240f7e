/*
 * Mapped superclass holding the columns shared by ScriptGroup and ScriptGroupAssociation;
 * AbstractSpecificServiceImpl sets the identifier once at creation and all other columns on every
 * save.
 */
package ci.gouv.dgbf.system.scripting.server.impl;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto.AuditAction;

import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

/**
 * La classe {@link AbstractIdentifiableCodableNamableAuditable} porte les colonnes communes des
 * ressources (concept ou entité) : identifiant, code, libellé, valeurs minimale et maximale, et
 * audit du dernier enregistrement.
 */
@Getter
@Setter
@MappedSuperclass
public abstract class AbstractIdentifiableCodableNamableAuditable {
    /**
     * Primary key: a random UUID string set only by create, never by update.
     */
    @Id private String identifier;
    private String code;
    private String name;
    private Integer minValue;
    private Integer maxValue;
    /**
     * Stored by enum name, so the column holds CREATION or MODIFICATION whatever the order of the
     * constants.
     */
    @Enumerated(EnumType.STRING) private AuditAction auditAction;
    private LocalDateTime auditDate;
}
