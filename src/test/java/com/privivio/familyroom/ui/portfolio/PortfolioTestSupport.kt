// Shared by the portfolio tests: a signed-in client with the custom scalar adapters the app registers for its API.
package com.privivio.familyroom.ui.portfolio

import com.privivio.familyroom.mainAdapters
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.sixAdapters
import stubs.server.StubServer

/** [path] ("/graphql" or "/six") as the seeded parent fm-1001. */
fun StubServer.portfolioClient(path: String) = signedInClient(path, adapters = if (path == "/six") sixAdapters else mainAdapters)
