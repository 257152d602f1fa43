// Stand-in for the Family Room main GraphQL API, inbox area: the signed-in member's unread count, the messages
// others wrote that the member has not read in their conversations and the moments not viewed
// (InboxConversationResolvers' store, which readMessages and markMomentViewed mark).
package stubs.server

import graphql.schema.idl.RuntimeWiring

object InboxResolvers : Resolvers {
    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("inboxUnreadCount") { env ->
                val member = env.caller().member()
                val data = InboxConversationResolvers.data(store)
                data.conversations.filter { it.familyMemberId == member.id }
                    .sumOf { InboxConversationResolvers.unread(it, member.id) } +
                    data.moments.count { it.familyMemberId == member.id && !it.viewed }
            }
        }
    }
}
