// Stand-in for the Family Room GraphQL servers: one API (main, auth or SIX) made of its SDL file and the
// resolvers of its areas, executing the documents the app sends with graphql-java.
package stubs.server

import graphql.ErrorClassification
import graphql.ErrorType
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphQLError
import graphql.execution.DataFetcherExceptionHandler
import graphql.execution.DataFetcherExceptionHandlerParameters
import graphql.execution.DataFetcherExceptionHandlerResult
import graphql.execution.SimpleDataFetcherExceptionHandler
import graphql.language.SourceLocation
import graphql.language.StringValue
import graphql.schema.Coercing
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.ScalarInfo
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.io.File
import java.util.concurrent.CompletableFuture

/** The resolvers of one area (AuthResolvers, FamilyResolvers...): wires its fields into an API. */
interface Resolvers {
    fun wire(wiring: RuntimeWiring.Builder, store: Store)
}

/** A failure the real server answers with: message plus `extensions.code` (also copied to a top-level `code`): a number, or for
 *  some operations the sentence the app shows as it is. */
class ApiError(message: String, val code: Any) : RuntimeException(message)

/** Who sends the request: the store and the `Authorization: Bearer <token>` header. */
class Caller(val store: Store, private val authorization: String?) {
    /** The signed-in session, or an ApiError 401. */
    fun session(): Session {
        val token = authorization?.removePrefix("Bearer")?.trim().orEmpty()
        if (token.isEmpty()) throw ApiError("Unauthorized", 401)
        return store.sessionForAccessToken(token) ?: throw ApiError("Invalid or expired token", 401)
    }

    /** The signed-in family member, or an ApiError 401. */
    fun member(): FamilyMember = store.member(session().familyMemberId) ?: throw ApiError("Unknown user", 401)
}

fun DataFetchingEnvironment.caller(): Caller = graphQlContext.get("caller")

/** Argument [name] as the schema types it (a non-null argument is never null; enums come as their names). */
@Suppress("UNCHECKED_CAST")
fun <T> DataFetchingEnvironment.arg(name: String): T = arguments[name] as T

class GraphQLApi(schemaFile: File, private val store: Store, areas: List<Resolvers>) {
    private val graphQL: GraphQL

    init {
        // main.graphqls and any main_<area>.graphqls beside it (areas add their fields with `extend type Query`)
        val registry = schemaFile.absoluteFile.parentFile
            .listFiles { f -> f.name == schemaFile.name || f.name.startsWith(schemaFile.nameWithoutExtension + "_") }!!
            .sorted().map { SchemaParser().parse(it) }.reduce { all, part -> all.merge(part) }
        val wiring = RuntimeWiring.newRuntimeWiring()
        registry.scalars().keys.filterNot { ScalarInfo.isGraphqlSpecifiedScalar(it) }.forEach { name ->
            wiring.scalar(GraphQLScalarType.newScalar().name(name).coercing(PassThrough).build())
        }
        areas.forEach { it.wire(wiring, store) }
        val schema = SchemaGenerator().makeExecutableSchema(registry, wiring.build())
        graphQL = GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(ErrorHandler).build()
    }

    /** Executes one request ({"operationName","variables","query"}) and answers the response map. */
    fun execute(request: Map<String, Any?>, authorization: String?): Map<String, Any?> {
        val query = request["query"] as? String
            ?: return mapOf("errors" to listOf(mapOf("message" to "PersistedQueryNotFound")))
        @Suppress("UNCHECKED_CAST")
        val input = ExecutionInput.newExecutionInput()
            .query(query)
            .operationName(request["operationName"] as? String)
            .variables((request["variables"] as? Map<String, Any?>).orEmpty())
            .graphQLContext(mapOf("caller" to Caller(store, authorization)))
            .build()
        val answer = graphQL.execute(input).toSpecification()
        @Suppress("UNCHECKED_CAST")
        val errors = (answer["errors"] as? List<Map<String, Any?>>)?.map { error ->
            val code = (error["extensions"] as? Map<*, *>)?.get("code")
            if (code != null) error + ("code" to code) else error
        }
        return if (errors != null) answer + ("errors" to errors) else answer
    }

    /** Custom scalars (DateTime, Date...) travel as the strings/numbers they are. */
    private object PassThrough : Coercing<Any, Any> {
        @Deprecated("graphql-java") override fun serialize(dataFetcherResult: Any): Any = dataFetcherResult
        @Deprecated("graphql-java") override fun parseValue(input: Any): Any = input
        @Deprecated("graphql-java") override fun parseLiteral(input: Any): Any = (input as? StringValue)?.value ?: input
    }

    private object ErrorHandler : DataFetcherExceptionHandler {
        private val fallback = SimpleDataFetcherExceptionHandler()

        override fun handleException(p: DataFetcherExceptionHandlerParameters): CompletableFuture<DataFetcherExceptionHandlerResult> {
            val e = p.exception as? ApiError ?: return fallback.handleException(p)
            val error = Failure(e.message.orEmpty(), e.code, p.path.toList(), listOfNotNull(p.sourceLocation))
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build())
        }
    }

    private class Failure(
        private val text: String,
        private val code: Any,
        private val where: List<Any>,
        private val locations: List<SourceLocation>
    ) : GraphQLError {
        override fun getMessage(): String = text
        override fun getLocations(): List<SourceLocation> = locations
        override fun getErrorType(): ErrorClassification = ErrorType.DataFetchingException
        override fun getPath(): List<Any> = where
        override fun getExtensions(): Map<String, Any> = mapOf("code" to code)
    }
}
