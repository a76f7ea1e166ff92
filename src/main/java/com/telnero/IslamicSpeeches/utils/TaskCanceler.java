package com.telnero.IslamicSpeeches.utils;

/**
 * Held by Search for cancelling a running search task; nothing calls it yet.
 */
public class TaskCanceler {
}
