// Stand-in for the Family Room SIX GraphQL API, survey area: the surveys sent to the signed-in member.
package stubs.server

import graphql.schema.idl.RuntimeWiring

object SurveyResolvers : Resolvers {
    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("surveyUnreadCount") { env ->
                val member = env.caller().member()
                store.surveys.count { it.familyMemberId == member.id && !it.read }
            }
        }
    }
}
