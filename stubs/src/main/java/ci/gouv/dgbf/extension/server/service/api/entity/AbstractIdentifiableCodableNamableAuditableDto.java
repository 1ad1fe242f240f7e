// Stand-in for the maker's extension library, which cannot be had: only the members this project uses.
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import java.time.LocalDateTime;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Les données d'une ressource identifiable, codable et nommable, avec l'audit de son dernier
 * enregistrement, que les requêtes ne portent pas.
 */
@Getter
@Setter
@EqualsAndHashCode
public abstract class AbstractIdentifiableCodableNamableAuditableDto {
    @JsonbProperty("identifiant") private String identifier;
    @JsonbProperty("code") private String code;
    @JsonbProperty("libelle") private String name;
    @JsonbProperty("actionAudit") private AuditAction auditAction;
    @JsonbProperty("dateAudit") private LocalDateTime auditDate;

    /**
     * L'action du dernier enregistrement.
     */
    public enum AuditAction {
        CREATION,
        MODIFICATION
    }
}
