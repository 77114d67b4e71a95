// The session an effect holds on to; only handed to its holder. Written from its callers.
package app.scroll

interface WebSocketSession
