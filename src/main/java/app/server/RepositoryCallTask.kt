/*
 * Calls service.repository.d() once and returns nothing.
 */
package app.server

import com.example.core.server.PhoneMediaServerService

object RepositoryCallTask {
  @JvmStatic
  suspend fun run(service: PhoneMediaServerService) {
    service.repository.d()
  }
}
