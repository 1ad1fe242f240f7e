/*
 * Checks that the injected request mappers copy a read answer into a create request and into an
 * update request, the update one also taking the identifier, and that a null read answer maps to
 * null.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Starts the application so the mappers come from CDI.
 */
@QuarkusTest
class RequestMapperTest {

    @Inject ScriptGroupRequestMapper scriptGroupRequestMapper;
    @Inject ScriptGroupAssociationRequestMapper scriptGroupAssociationRequestMapper;

    @Test
    void scriptGroupRequestMapper() {
        ScriptGroupDto dto = new ScriptGroupDto();
        dto.setIdentifier("1");
        dto.setCode("G1");
        dto.setName("Groupe 1");
        dto.setMinValue(1);
        dto.setMaxValue(5);

        ScriptGroupService.ScriptGroupCreateRequestDto create = scriptGroupRequestMapper.mapCreate(dto);
        // List.of rejects null elements, so this check works only because every compared field is
        // set.
        assertEquals(List.of("G1", "Groupe 1", 1, 5), List.of(create.getCode(), create.getName(), create.getMinValue(), create.getMaxValue()));
        ScriptGroupService.ScriptGroupUpdateRequestDto update = scriptGroupRequestMapper.mapUpdate(dto);
        assertEquals(List.of("1", "G1", "Groupe 1", 1, 5), List.of(update.getIdentifier(), update.getCode(), update.getName(), update.getMinValue(), update.getMaxValue()));
        // Null in gives null out, for both methods.
        assertNull(scriptGroupRequestMapper.mapCreate(null));
        assertNull(scriptGroupRequestMapper.mapUpdate(null));
    }

    @Test
    void scriptGroupAssociationRequestMapper() {
        ScriptGroupAssociationDto dto = new ScriptGroupAssociationDto();
        dto.setIdentifier("1");
        dto.setCode("A1");
        dto.setName("Association 1");
        dto.setGroupIdentifier("2");
        dto.setGroupAsString("G1 Groupe 1");
        // minValue is left unset to show that a null bound is carried over as null.
        dto.setMaxValue(5);

        ScriptGroupAssociationService.ScriptGroupAssociationCreateRequestDto create = scriptGroupAssociationRequestMapper.mapCreate(dto);
        // Arrays.asList, unlike List.of, accepts the expected null minimum; groupAsString is set
        // on the DTO, but no request getter for it is checked.
        assertEquals(Arrays.asList("A1", "Association 1", "2", null, 5), Arrays.asList(create.getCode(), create.getName(), create.getGroupIdentifier(), create.getMinValue(), create.getMaxValue()));
        ScriptGroupAssociationService.ScriptGroupAssociationUpdateRequestDto update = scriptGroupAssociationRequestMapper.mapUpdate(dto);
        assertEquals(Arrays.asList("1", "A1", "Association 1", "2", null, 5), Arrays.asList(update.getIdentifier(), update.getCode(), update.getName(), update.getGroupIdentifier(), update.getMinValue(), update.getMaxValue()));
        assertNull(scriptGroupAssociationRequestMapper.mapCreate(null));
        assertNull(scriptGroupAssociationRequestMapper.mapUpdate(null));
    }
}
