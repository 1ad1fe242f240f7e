/*
 * Gives every resource service its create, read, page, update and delete operations as JAX-RS
 * responses over a JPA EntityManager, each running in a transaction from the class-level
 * annotation. A subclass passes its entity class and suppliers for a new entity, read answer and
 * page answer, then wraps create and update with a setter for its own fields and the bounds. Both
 * go through the setter, then save for common columns and audit; create then persists, while
 * update relies on the found entity being managed so its changes are written at commit.
 */
package ci.gouv.dgbf.system.scripting.server.impl;

import ci.gouv.dgbf.extension.core.segregation.HasMaxValueDto;
import ci.gouv.dgbf.extension.core.segregation.HasMinValueDto;
import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;
import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto.AuditAction;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableCreateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableUpdateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.TypedQuery;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

import java.time.LocalDateTime;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * La classe {@link AbstractSpecificServiceImpl} porte ce que les services font de la même façon :
 * créer, obtenir, mettre à jour et supprimer une ressource (concept ou entité).
 */
@Transactional
public abstract class AbstractSpecificServiceImpl<ENTITY extends AbstractIdentifiableCodableNamableAuditable, DTO extends AbstractIdentifiableCodableNamableAuditableDto & HasMinValueDto<Integer> & HasMaxValueDto<Integer>> {

    @Inject EntityManager entityManager;

    /**
     * Its simple name is put into the JPQL strings as the entity name, so it must match the name
     * the entity is mapped under, which by default is that simple name.
     */
    private final Class<ENTITY> entityClass;
    private final Supplier<ENTITY> entitySupplier;
    private final Supplier<DTO> dtoSupplier;
    /**
     * Called once per getMany, so every answer gets a fresh page object.
     */
    private final Supplier<? extends AbstractGetByPageResponseDto<DTO>> getManyResponseSupplier;

    protected AbstractSpecificServiceImpl(Class<ENTITY> entityClass, Supplier<ENTITY> entitySupplier, Supplier<DTO> dtoSupplier, Supplier<? extends AbstractGetByPageResponseDto<DTO>> getManyResponseSupplier) {
        this.entityClass = entityClass;
        this.entitySupplier = entitySupplier;
        this.dtoSupplier = dtoSupplier;
        this.getManyResponseSupplier = getManyResponseSupplier;
    }

    /**
     * The new record gets its own identifier; the answer is 201 with that identifier. setter sets
     * what is proper to the resource.
     */
    protected Response create(AbstractCodableNamableCreateRequestJsonDto request, Integer minValue, Integer maxValue, Consumer<ENTITY> setter) {
        ENTITY entity = entitySupplier.get();
        // A new random UUID on every call, so two creates with the same code give two records;
        // nothing here rejects a duplicate code.
        entity.setIdentifier(UUID.randomUUID().toString());
        setter.accept(entity);
        save(entity, request, minValue, maxValue, AuditAction.CREATION);
        // Persisted only after save, so the insert already carries code, name, bounds and audit.
        entityManager.persist(entity);
        // The 201 body holds only the new identifier; callers read the record back to see its
        // fields.
        return Response.status(Status.CREATED).entity(identifiable(new CreateResponseDto(), entity)).build();
    }

    /**
     * Records are ordered by code. Either bound of the page may be left out: then the page starts
     * at the first record and holds all the rest.
     */
    public Response getMany(GetManyRequestDto request) {
        TypedQuery<ENTITY> query = entityManager.createQuery("SELECT e FROM " + entityClass.getSimpleName() + " e ORDER BY e.code", entityClass);
        // A null bound is skipped; a negative index or count makes the JPA query throw
        // IllegalArgumentException.
        if (request.getFirstTupleIndex() != null)
            query.setFirstResult(request.getFirstTupleIndex());
        if (request.getNumberOfTuples() != null)
            query.setMaxResults(request.getNumberOfTuples());
        AbstractGetByPageResponseDto<DTO> response = getManyResponseSupplier.get();
        response.setDatas(query.getResultStream().map(this::map).toList());
        // The count covers all records, not the page: with five records, index 1 and one tuple,
        // datas holds the second record by code and count is 5.
        response.setCount(entityManager.createQuery("SELECT COUNT(e) FROM " + entityClass.getSimpleName() + " e", Long.class).getSingleResult());
        return Response.ok(response).build();
    }

    public Response getOne(GetOneRequestDto request) {
        // If several records share the code, findFirst keeps the first the query yields; none
        // gives 404 through read.
        return read(entityManager.createQuery("SELECT e FROM " + entityClass.getSimpleName() + " e WHERE e.code = :code", entityClass)
                .setParameter("code", request.getCode()).getResultStream().findFirst().orElse(null));
    }

    public Response getByIdentifier(GetByIdentifierRequestDto request) {
        return read(find(entityClass, request.getIdentifier()));
    }

    /**
     * The whole record is replaced by the request's, null included; setter sets what is proper to
     * the resource.
     */
    protected Response update(AbstractCodableNamableUpdateRequestJsonDto request, Integer minValue, Integer maxValue, Consumer<ENTITY> setter) {
        ENTITY entity = find(entityClass, request.getIdentifier());
        // Unlike the reads, a missing record is answered with a plain-text message naming the
        // identifier.
        if (entity == null)
            return notFound(request.getIdentifier());
        // The setter runs before save, so whatever it sets on the common columns is overwritten by
        // the request's values.
        setter.accept(entity);
        // No persist or merge: the entity came from find inside this transaction, so its changes
        // are flushed at commit.
        save(entity, request, minValue, maxValue, AuditAction.MODIFICATION);
        return Response.ok(identifiable(new IdentifiableResponseDto(), entity), MediaType.APPLICATION_JSON).build();
    }

    public Response delete(DeleteOneRequestDto request) {
        ENTITY entity = find(entityClass, request.getIdentifier());
        if (entity == null)
            return notFound(request.getIdentifier());
        // The answer is built after removal from the object still held here, which keeps its
        // identifier.
        entityManager.remove(entity);
        return Response.ok(identifiable(new IdentifiableResponseDto(), entity), MediaType.APPLICATION_JSON).build();
    }

    /**
     * The read answer of an entity; services add what is proper to their resource.
     */
    protected DTO map(ENTITY entity) {
        // A new DTO per entity, from the supplier given to the constructor.
        DTO dto = dtoSupplier.get();
        dto.setIdentifier(entity.getIdentifier());
        dto.setCode(entity.getCode());
        dto.setName(entity.getName());
        dto.setMinValue(entity.getMinValue());
        dto.setMaxValue(entity.getMaxValue());
        dto.setAuditAction(entity.getAuditAction());
        dto.setAuditDate(entity.getAuditDate());
        return dto;
    }

    /**
     * A null identifier finds nothing.
     */
    protected <T> T find(Class<T> klass, String identifier) {
        // Generic so subclasses can look up other entities too, as the association service does
        // for its group.
        return identifier == null ? null : entityManager.find(klass, identifier);
    }

    /**
     * Error answers are plain text; the tests check that content type on the 400 and 404 answers.
     */
    protected static Response text(Status status, String message) {
        return Response.status(status).entity(message).type(MediaType.TEXT_PLAIN).build();
    }

    private static Response notFound(String identifier) {
        return text(Status.NOT_FOUND, "Aucune ressource d'identifiant " + identifier);
    }

    private Response read(ENTITY entity) {
        // A miss gives 404 with no body, unlike the text answer of notFound.
        return entity == null ? Response.status(Status.NOT_FOUND).build() : Response.ok(map(entity)).build();
    }

    /**
     * Takes the create request type so update requests, which extend it, fit too; the bounds come
     * as separate arguments because these request types carry only code and name.
     */
    private static void save(AbstractIdentifiableCodableNamableAuditable entity, AbstractCodableNamableCreateRequestJsonDto request, Integer minValue, Integer maxValue, AuditAction auditAction) {
        entity.setCode(request.getCode());
        entity.setName(request.getName());
        entity.setMinValue(minValue);
        entity.setMaxValue(maxValue);
        entity.setAuditAction(auditAction);
        // LocalDateTime.now() uses the server's default time zone and keeps no offset.
        entity.setAuditDate(LocalDateTime.now());
    }

    /**
     * Generic in the answer type, so create gets a CreateResponseDto back and update and delete an
     * IdentifiableResponseDto, each with only the identifier set.
     */
    private static <T extends IdentifiableResponseDto> T identifiable(T response, AbstractIdentifiableCodableNamableAuditable entity) {
        response.setIdentifier(entity.getIdentifier());
        return response;
    }
}
