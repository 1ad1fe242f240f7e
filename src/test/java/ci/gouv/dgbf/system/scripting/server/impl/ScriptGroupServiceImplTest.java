/*
 * REST tests of the script group endpoints, also holding the static helpers the association tests
 * import. call sends a JSON body with any HTTP method, createdIdentifier expects 201 and returns
 * the new identifier, and readByIdentifier and readMany wrap the read endpoints.
 */
package ci.gouv.dgbf.system.scripting.server.impl;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;

import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupService;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

import java.util.List;

import org.junit.jupiter.api.Test;

@QuarkusTest
class ScriptGroupServiceImplTest {

    static final String PATH = ScriptGroupService.PATH;

    static ValidatableResponse call(String method, String path, String body) {
        // Every request, reads included, carries a JSON body; the returned ValidatableResponse
        // lets callers chain status and body checks.
        return given().contentType(ContentType.JSON).body(body).request(method, path).then();
    }

    static String createdIdentifier(String path, String body) {
        // Fails the test unless the answer is 201 with a non-null identifiant.
        return call("POST", path, body).statusCode(201).body("identifiant", notNullValue()).extract().path("identifiant");
    }

    static ValidatableResponse readByIdentifier(String path, String identifier) {
        // Reads are POSTs to /obtention/par-identifiant with the identifier in the body.
        return call("POST", path + "/obtention/par-identifiant", "{\"identifiant\":\"" + identifier + "\"}");
    }

    static String createGroup(String code) {
        // The name is "Groupe " plus the code, which the association tests rely on when they check
        // groupeChaine.
        return createdIdentifier(PATH, "{\"code\":\"" + code + "\",\"libelle\":\"Groupe " + code + "\",\"valeurMinimale\":1,\"valeurMaximale\":5}");
    }

    /**
     * Checks the order by code and the count of all records, then that a page is cut from it.
     */
    static void readMany(String path) {
        // An empty body sends neither page bound, so this lists every record.
        List<String> codes = call("POST", path + "/obtention/plusieurs", "{}").statusCode(200).extract().path("donnees.code");
        // The codes must already be in the order of their own sorted copy.
        assertEquals(codes.stream().sorted().toList(), codes);
        // Index 1 with one tuple cuts out only the second code, and nombreTotal still counts all
        // records; this needs at least two records, which every caller creates first.
        call("POST", path + "/obtention/plusieurs", "{\"indexPremierTuple\":1,\"nombreTuples\":1}").statusCode(200)
            .body("donnees.code", contains(codes.get(1))).body("nombreTotal", equalTo(codes.size()));
    }

    @Test
    void createThenGetByIdentifier() {
        readByIdentifier(PATH, createGroup("C1")).statusCode(200).body("code", equalTo("C1")).body("libelle", equalTo("Groupe C1"))
            .body("valeurMinimale", equalTo(1)).body("valeurMaximale", equalTo(5)).body("actionAudit", equalTo("CREATION")).body("dateAudit", notNullValue());
    }

    @Test
    void getMany() {
        createGroup("M2");
        createGroup("M1");
        readMany(PATH);
    }

    @Test
    void getOne() {
        String identifier = createGroup("O1");
        call("POST", PATH + "/obtention/un", "{\"code\":\"O1\"}").statusCode(200).body("identifiant", equalTo(identifier));
    }

    @Test
    void update() {
        String identifier = createGroup("U1");
        // Minimum 0 and no maximum: afterwards the minimum reads 0, not null, and the maximum
        // reads null.
        call("PUT", PATH, "{\"identifiant\":\"" + identifier + "\",\"code\":\"U2\",\"libelle\":\"Groupe un\",\"valeurMinimale\":0}")
            .statusCode(200).body("identifiant", equalTo(identifier));
        readByIdentifier(PATH, identifier).body("code", equalTo("U2")).body("libelle", equalTo("Groupe un"))
            .body("valeurMinimale", equalTo(0)).body("valeurMaximale", nullValue()).body("actionAudit", equalTo("MODIFICATION"));
    }

    @Test
    void delete() {
        String identifier = createGroup("D1");
        call("DELETE", PATH, "{\"identifiant\":\"" + identifier + "\"}").statusCode(200).body("identifiant", equalTo(identifier));
        readByIdentifier(PATH, identifier).statusCode(404);
    }

    @Test
    void notFound() {
        // Reads of an unknown code or identifier give 404 with no body type checked; update and
        // delete give 404 with a plain-text body.
        call("POST", PATH + "/obtention/un", "{\"code\":\"inconnu\"}").statusCode(404);
        readByIdentifier(PATH, "inconnu").statusCode(404);
        call("PUT", PATH, "{\"identifiant\":\"inconnu\",\"code\":\"X\"}").statusCode(404).contentType(ContentType.TEXT);
        call("DELETE", PATH, "{\"identifiant\":\"inconnu\"}").statusCode(404).contentType(ContentType.TEXT);
    }
}
