package ci.gouv.dgbf.system.scripting.server.impl;

import jakarta.persistence.Entity;

/**
 * La classe {@link ScriptGroup} represent la ressource (concept ou entité) groupe de scripts.
 */
@Entity
public class ScriptGroup extends AbstractIdentifiableCodableNamableAuditable {
}
