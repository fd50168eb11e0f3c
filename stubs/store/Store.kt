// Stand-in for a DataStore-style data store.
package store

import flow.DataStream

interface Store {
    fun getData(): DataStream
    suspend fun transformFlow(flow: suspend (Any?) -> Any?): Any?
}
