#!/usr/bin/env bash
# Starts the app: builds it, then runs the launcher activity under Robolectric with the
# PIN-code stand-in server up, and prints the screen it reaches.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -DskipTests test-compile
exec java -Drobolectric.usePreinstrumentedJars=false \
    -cp "target/test-classes:target/classes:$(cat target/test.classpath):target/aar-classes/monitor/classes.jar" \
    com.bralevex.world.callerid.AppStart
