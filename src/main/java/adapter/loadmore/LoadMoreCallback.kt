/*
 * Declares no members, so implementing it adds no required methods.
 */
package adapter.loadmore

interface LoadMoreCallback {
}
