/*
 * REST tests of the association endpoints, reusing the request helpers of
 * ScriptGroupServiceImplTest. Each test creates its own groups and associations under codes no
 * other test uses, then checks the JSON answer fields, the audit action, paging, group validation
 * and the generated OpenAPI document.
 */
package ci.gouv.dgbf.system.scripting.server.impl;

import static ci.gouv.dgbf.system.scripting.server.impl.ScriptGroupServiceImplTest.call;
import static ci.gouv.dgbf.system.scripting.server.impl.ScriptGroupServiceImplTest.createdIdentifier;
import static ci.gouv.dgbf.system.scripting.server.impl.ScriptGroupServiceImplTest.createGroup;
import static ci.gouv.dgbf.system.scripting.server.impl.ScriptGroupServiceImplTest.readByIdentifier;
import static ci.gouv.dgbf.system.scripting.server.impl.ScriptGroupServiceImplTest.readMany;
import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.nullValue;

import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupAssociationService;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupService;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import org.junit.jupiter.api.Test;

@QuarkusTest
class ScriptGroupAssociationServiceImplTest {

    static final String PATH = ScriptGroupAssociationService.PATH;

    /**
     * Posts an association of the given group with bounds 1 and 5 and returns the identifier from
     * the 201 answer.
     */
    static String createAssociation(String groupIdentifier, String code) {
        return createdIdentifier(PATH, "{\"idGroupe\":\"" + groupIdentifier + "\",\"code\":\"" + code + "\",\"libelle\":\"Association " + code + "\",\"valeurMinimale\":1,\"valeurMaximale\":5}");
    }

    @Test
    void createThenGetByIdentifier() {
        String group = createGroup("AC");
        // groupeChaine is the group's code, a space, then its name, here AC and Groupe AC.
        readByIdentifier(PATH, createAssociation(group, "AC1")).statusCode(200).body("code", equalTo("AC1")).body("libelle", equalTo("Association AC1"))
            .body("idGroupe", equalTo(group)).body("groupeChaine", equalTo("AC Groupe AC")).body("valeurMinimale", equalTo(1)).body("valeurMaximale", equalTo(5))
            .body("actionAudit", equalTo("CREATION"));
    }

    @Test
    void getMany() {
        String group = createGroup("AM");
        // AM2 is created before AM1, so a list in insertion order would fail the order-by-code
        // check in readMany.
        createAssociation(group, "AM2");
        createAssociation(group, "AM1");
        readMany(PATH);
    }

    @Test
    void getOne() {
        String identifier = createAssociation(createGroup("AO"), "AO1");
        // getOne is a POST carrying the code, and it answers the matching record's identifier.
        call("POST", PATH + "/obtention/un", "{\"code\":\"AO1\"}").statusCode(200).body("identifiant", equalTo(identifier));
    }

    @Test
    void update() {
        String identifier = createAssociation(createGroup("AU"), "AU1");
        String group = createGroup("AV");
        // The body omits both bounds, so the update saves them as null, and it moves the
        // association to the AV group.
        call("PUT", PATH, "{\"identifiant\":\"" + identifier + "\",\"idGroupe\":\"" + group + "\",\"code\":\"AU2\",\"libelle\":\"Association un\"}")
            .statusCode(200).body("identifiant", equalTo(identifier));
        // groupeChaine now follows the new group.
        readByIdentifier(PATH, identifier).body("code", equalTo("AU2")).body("libelle", equalTo("Association un")).body("idGroupe", equalTo(group))
            .body("groupeChaine", equalTo("AV Groupe AV")).body("valeurMinimale", nullValue()).body("actionAudit", equalTo("MODIFICATION"));
    }

    @Test
    void delete() {
        String identifier = createAssociation(createGroup("AD"), "AD1");
        call("DELETE", PATH, "{\"identifiant\":\"" + identifier + "\"}").statusCode(200).body("identifiant", equalTo(identifier));
        readByIdentifier(PATH, identifier).statusCode(404);
    }

    @Test
    void unknownGroupAndNotFound() {
        String identifier = createAssociation(createGroup("AE"), "AE1");
        // An unknown group gives a 400 plain-text answer.
        call("POST", PATH, "{\"idGroupe\":\"inconnu\",\"code\":\"X\"}").statusCode(400).contentType(ContentType.TEXT);
        // With no idGroupe at all, the lookup gets null and also answers 400.
        call("POST", PATH, "{\"code\":\"X\"}").statusCode(400).contentType(ContentType.TEXT);
        // The update with an unknown group fails before touching the record, so its code is still
        // AE1 afterwards.
        call("PUT", PATH, "{\"identifiant\":\"" + identifier + "\",\"idGroupe\":\"inconnu\",\"code\":\"X\"}").statusCode(400).contentType(ContentType.TEXT);
        readByIdentifier(PATH, identifier).body("code", equalTo("AE1"));
        // With a known group the record lookup runs, so an unknown identifier gives 404.
        call("PUT", PATH, "{\"identifiant\":\"inconnu\",\"idGroupe\":\"" + createGroup("AF") + "\",\"code\":\"X\"}").statusCode(404).contentType(ContentType.TEXT);
    }

    @Test
    void openApi() {
        // The OpenAPI document served at /q/openapi must contain every operation identifier of
        // both services.
        given().get("/q/openapi").then().statusCode(200).body(allOf(
            containsString(ScriptGroupService.CREATE_IDENTIFIER), containsString(ScriptGroupService.GET_MANY_IDENTIFIER),
            containsString(ScriptGroupService.GET_ONE_IDENTIFIER), containsString(ScriptGroupService.GET_BY_IDENTIFIER_IDENTIFIER),
            containsString(ScriptGroupService.UPDATE_IDENTIFIER), containsString(ScriptGroupService.DELETE_IDENTIFIER),
            containsString(ScriptGroupAssociationService.CREATE_IDENTIFIER), containsString(ScriptGroupAssociationService.GET_MANY_IDENTIFIER),
            containsString(ScriptGroupAssociationService.GET_ONE_IDENTIFIER), containsString(ScriptGroupAssociationService.GET_BY_IDENTIFIER_IDENTIFIER),
            containsString(ScriptGroupAssociationService.UPDATE_IDENTIFIER), containsString(ScriptGroupAssociationService.DELETE_IDENTIFIER)));
    }
}
