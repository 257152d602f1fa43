// Stand-in for the Family Room main GraphQL API, inbox area: the signed-in member's inbox items.
package stubs.server

import graphql.schema.idl.RuntimeWiring

object InboxResolvers : Resolvers {
    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("inboxUnreadCount") { env ->
                val member = env.caller().member()
                store.inbox.count { it.familyMemberId == member.id && !it.read }
            }
        }
    }
}
