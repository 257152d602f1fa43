// Stand-in for the Family Room main GraphQL API, family area: the signed-in family member with children,
// schools and class levels, and the member's settings (landing page, language, notification tokens).
package stubs.server

import graphql.schema.idl.RuntimeWiring

object FamilyResolvers : Resolvers {
    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type -> type.dataFetcher("familyMember") { env -> env.caller().member() } }
        wiring.type("Mutation") { type ->
            type.dataFetcher("updateFamilyMember") { env ->
                val member = env.caller().member()
                if (env.containsArgument("enableLandingPage")) member.enableLandingPage = env.arg("enableLandingPage")
                member
            }
                .dataFetcher("registerForNotification") { env ->
                    val member = env.caller().member()
                    val token = NotificationToken(member.id, env.arg("token"), env.arg("platform"), env.arg("service"))
                    store.notificationTokens.removeIf { it.token == token.token }
                    store.notificationTokens.add(token)
                    true
                }
                .dataFetcher("changeLanguagePreference") { env ->
                    env.caller().member().language = env.arg("language")
                    true
                }
        }
        wiring.type("FamilyMember") { type -> type.dataFetcher("students") { env -> store.studentsOf(env.getSource()!!) } }
        wiring.type("Student") { type ->
            type.dataFetcher("schools") { env -> env.getSource<Student>()!!.schoolIds.mapNotNull { store.school(it) } }
                .dataFetcher("studentClassLevels") { env -> env.getSource<Student>()!!.classLevels }
        }
        wiring.type("StudentClassLevel") { type -> type.dataFetcher("school") { env -> store.school(env.getSource<ClassLevel>()!!.schoolId) } }
    }
}
