/*
 * Before create or update, withGroup looks up the group the request names and hands it to the
 * setter, so the base class saves the association already linked to its group. map then adds the
 * group's identifier and a code-and-name string to each read answer.
 */
package ci.gouv.dgbf.system.scripting.server.impl;

import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupAssociationDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupAssociationService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

import java.util.function.Function;

/**
 * La classe {@link ScriptGroupAssociationServiceImpl} implémente le service des associations de
 * groupe de scripts.
 */
@ApplicationScoped
public class ScriptGroupAssociationServiceImpl extends AbstractSpecificServiceImpl<ScriptGroupAssociation, ScriptGroupAssociationDto> implements ScriptGroupAssociationService {

    public ScriptGroupAssociationServiceImpl() {
        super(ScriptGroupAssociation.class, ScriptGroupAssociation::new, ScriptGroupAssociationDto::new, ScriptGroupAssociationGetManyResponseDto::new);
    }

    @Override
    public Response create(ScriptGroupAssociationCreateRequestDto request) {
        // The group is checked before anything is created, so an unknown group gives 400 and no
        // record.
        return withGroup(request, group -> create(request, request.getMinValue(), request.getMaxValue(), association -> association.setGroup(group)));
    }

    @Override
    public Response update(ScriptGroupAssociationUpdateRequestDto request) {
        // The group check comes before the record lookup: an unknown group gives 400 even when the
        // identifier is unknown too, and only a known group lets a missing record give 404.
        return withGroup(request, group -> update(request, request.getMinValue(), request.getMaxValue(), association -> association.setGroup(group)));
    }

    @Override
    protected ScriptGroupAssociationDto map(ScriptGroupAssociation association) {
        ScriptGroupAssociationDto dto = super.map(association);
        dto.setGroupIdentifier(association.getGroup().getIdentifier());
        // For group code AC named Groupe AC this gives "AC Groupe AC".
        dto.setGroupAsString(association.getGroup().getCode() + " " + association.getGroup().getName());
        return dto;
    }

    /**
     * The group that the request names must exist: an unknown one is answered 400.
     */
    private Response withGroup(ScriptGroupAssociationSaveRequestDto request, Function<ScriptGroup, Response> save) {
        // A request without a group identifier reaches find with null and so also ends in 400.
        ScriptGroup group = find(ScriptGroup.class, request.getGroupIdentifier());
        return group == null ? text(Status.BAD_REQUEST, "Aucun groupe de scripts d'identifiant " + request.getGroupIdentifier()) : save.apply(group);
    }
}
