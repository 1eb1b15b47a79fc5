/*
 * An empty interface, so implementers take on no methods by implementing it.
 */
package adapter.loadmore

interface LoadMoreStatusListener{

}
