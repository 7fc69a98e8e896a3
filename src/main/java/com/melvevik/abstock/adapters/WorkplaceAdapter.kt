/*
 * Declares WorkplaceAdapter as an empty class with no members or behaviour.
 */
package com.melvevik.abstock.adapters

class WorkplaceAdapter {
}
