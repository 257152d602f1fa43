// Stand-in for the Family Room SIX GraphQL API, users area: teachers, parents and children as SIX knows them.
package stubs.server

import graphql.schema.idl.RuntimeWiring

object UserResolvers : Resolvers {
    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("users") { env ->
                env.caller().session()
                val ids = env.arg<List<String?>?>("ids") ?: return@dataFetcher store.sixUsers.toList()
                store.sixUsers.filter { it.id in ids || (it.childId != null && it.childId in ids) }
            }
        }
    }
}
