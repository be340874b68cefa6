#!/usr/bin/env bash
# Run by the build in target/ (generate-sources): Maven puts no AAR on a class path, so each library
# AAR that copy-dependencies put in aars/ gives its classes to the build's classes, and its
# resources and R package to aapt, which makes R and the resource apk app.ap_.
# Arguments: the manifest, the app's res folder, the framework-res.apk to build against.
set -euo pipefail
res=() packages=()
for aar in aars/*.aar; do
    dir=aar/$(basename "$aar" .aar)
    mkdir -p "$dir" classes
    (cd "$dir" && jar xf "../../$aar")
    (cd classes && jar xf "../$dir/classes.jar" && rm -rf META-INF)
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
mkdir -p generated-sources/aapt
aapt package -f -m -J generated-sources/aapt -M "$1" -S "$2" "${res[@]}" --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -I "$3" -F app.ap_
