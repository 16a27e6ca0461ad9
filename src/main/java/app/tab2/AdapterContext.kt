package app.tab2

/**
 * What a tab adapter's host hands to its item providers. It declares no members.
 */
interface AdapterContext
