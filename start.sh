#!/usr/bin/env bash
# Starts the app in Robolectric, performs the given actions, prints the screen's texts and writes
# target/screen.png. Usage: bash start.sh ["select:#tab_category=1;tap:Calculator;tap:2;tap:+;tap:3;tap:="]
set -euo pipefail
cd "$(dirname "$0")"
JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -1)
export JAVA_HOME PATH="$JAVA_HOME/bin:$PATH"
mvn -B -ntp -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
    -Dactions="${1:-}" -DtrimStackTrace=true -Dsurefire.useFile=false 2>&1 | { grep -v -E '^WARNING|^Invalid ID' || true; }
