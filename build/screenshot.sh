#!/usr/bin/env bash
# Runs the app under Robolectric from its launcher activity and saves a PNG of each screen it reaches
# (target/screenshots/<Activity>.png); see src/test/java/screenshot/ScreenshotTest.java.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=ScreenshotTest -Dsurefire.failIfNoSpecifiedTests=false "$@"
ls -l target/screenshots
