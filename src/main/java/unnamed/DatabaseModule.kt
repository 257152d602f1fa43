package unnamed

/**
 * The Room bindings (the database "app_database" and its reply DAO); [ApplicationComponent] builds them inline.
 */
class DatabaseModule
