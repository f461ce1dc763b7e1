#!/usr/bin/env bash
# Helper check (not part of the build): javac stubs/java alone against the library class path of the last build.
# Run the build's generate-sources once first (mvn -q generate-sources).
set -u
cd "$(dirname "$0")/.."
B=${BUILD_DIR:-target}
[ -f "$B/jars.txt" ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile="$B/jars.txt" -Dmdep.includeScope=compile >/dev/null
out=$(mktemp -d)
javac -nowarn -Xmaxerrs 1000 -d "$out" -cp "$B/classes:$(cat "$B/jars.txt")" $(find stubs/java -name '*.java') 2>&1 | grep -v '^Note:'
rm -rf "$out"
