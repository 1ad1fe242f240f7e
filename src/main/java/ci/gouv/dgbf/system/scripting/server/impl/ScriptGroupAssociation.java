/*
 * Entity for an association of a script group: the shared columns plus a required link to one
 * ScriptGroup.
 */
package ci.gouv.dgbf.system.scripting.server.impl;

import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * La classe {@link ScriptGroupAssociation} represent la ressource (concept ou entité) association
 * d'un groupe de scripts.
 */
@Getter
@Setter
@Entity
public class ScriptGroupAssociation extends AbstractIdentifiableCodableNamableAuditable {
    /**
     * The foreign key is stored in group_identifier; map reads the group without a null check,
     * relying on this link being required.
     */
    @ManyToOne(optional = false) @JoinColumn(name = "group_identifier") private ScriptGroup group;
}
