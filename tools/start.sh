#!/usr/bin/env bash
# Starts the app as its users do: builds it, starts the shop backend stand-in on this machine (127.0.0.1, a free
# port) and points the app at it, launches the launcher activity under Robolectric, lets the splash run,
# prints the texts on screen and saves a screenshot of the window to target/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dsurefire.printSummary=false 2>&1 \
  | grep -v -e '^\[' -e 'WARN: Android SDK' -e 'Invalid ID' -e '^\s*at ' -e 'cmdline'
