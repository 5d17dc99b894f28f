/*
 * Abstract base for InstDclInfo tree nodes, which, unlike the other env nonterminals here, carry
 * two annotations: a source grammar and a source location. The constructor stores each annotation
 * as given, and the typed getters demand and cache it on first read. getAnno dispatches on the
 * qualified annotation name to those getters. DecorationSiteWrapper reuses an existing decoration
 * and copies both annotations from the wrapped node. Attribute counts from Init size the static
 * name and default-equation tables.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NLocation;

public abstract class NInstDclInfo extends Node implements AsourceGrammar, AsourceLocation {

public static final int num_inh_attrs = Init.count_inh__ON__InstDclInfo;
public static final int num_syn_attrs = Init.count_syn__ON__InstDclInfo;
/**
 * Annotation values are stored as given, and nothing is demanded until a getter or getAnno runs.
 */
protected NInstDclInfo(final boolean isTree, final Object drcl_silver_compiler_definition_env_sourceGrammar, final Object drcl_silver_compiler_definition_env_sourceLocation) {
super(isTree);

this.anno_silver_compiler_definition_env_sourceGrammar = drcl_silver_compiler_definition_env_sourceGrammar;
this.anno_silver_compiler_definition_env_sourceLocation = drcl_silver_compiler_definition_env_sourceLocation;
}


/**
 * It is typed Object because it holds whatever the constructor received until the getter
 * overwrites it with the demanded StringCatter.
 */
protected Object anno_silver_compiler_definition_env_sourceGrammar;
public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
// The demanded result is written back, so later calls demand an already resolved value; a result
// that is not a StringCatter throws ClassCastException.
StringCatter dresult__ = (StringCatter)Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
anno_silver_compiler_definition_env_sourceGrammar = dresult__;
return dresult__;
}

protected Object anno_silver_compiler_definition_env_sourceLocation;
public final NLocation getAnno_silver_compiler_definition_env_sourceLocation() {
// This uses the same demand-and-cache steps as sourceGrammar, with a cast to NLocation.
NLocation dresult__ = (NLocation)Util.demand(anno_silver_compiler_definition_env_sourceLocation);
anno_silver_compiler_definition_env_sourceLocation = dresult__;
return dresult__;
}

public final String[] getAnnoNames() {
// The names are fully qualified and match the strings that getAnno tests.
return new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" }
;
}

public final Object getAnno(final String anno) {
// The names are checked in order. For example,
// getAnno("silver:compiler:definition:env:sourceLocation") fails this test, matches the next one
// and returns the cached NLocation.
if(anno.equals("silver:compiler:definition:env:sourceGrammar")) {
return getAnno_silver_compiler_definition_env_sourceGrammar();
}
if(anno.equals("silver:compiler:definition:env:sourceLocation")) {
return getAnno_silver_compiler_definition_env_sourceLocation();
}
// Any other name is rejected, including a short unqualified one.
throw new SilverInternalError("Invalid annotation " + anno);
}

public final int getNumberOfSynAttrs() {
return num_syn_attrs;
}

public final Lazy getDefaultSynthesized(final int index) {
return defaultSynthesizedAttributes[index];
}

public final int getNumberOfInhAttrs() {
return num_inh_attrs;
}

public static final String[] occurs_inh = new String[num_inh_attrs];
public static final String[] occurs_syn = new String[num_syn_attrs];
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
public final String getNameOfSynAttr(int attr) { return occurs_syn[attr]; }
public final String getNameOfInhAttr(int attr) { return occurs_inh[attr]; }

public static final class DecorationSiteWrapper extends NInstDclInfo {

private DecoratedNode ref;
/**
 * The super call demands both annotations from ref's node before this object exists. A ref whose
 * node is not an NInstDclInfo therefore fails here with ClassCastException, and the wrapper's
 * annotations equal the wrapped node's.
 */
public DecorationSiteWrapper(DecoratedNode ref) {
super(true, ((NInstDclInfo)ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(),
((NInstDclInfo)ref.getNode()).getAnno_silver_compiler_definition_env_sourceLocation());
this.ref = ref;
}

/**
 * Both overloads pass the decoration request to ref, so the returned node comes from ref rather
 * than from this wrapper.
 */
public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
return ref.decorate(parent, inheritedAttributes);
}
public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardParent, final boolean productionForward) {
return ref.decorate(parent, inheritedAttributes, forwardParent, productionForward);
}

/**
 * Structural queries read the node behind ref.
 */
public TypeRep getType() { return ref.getNode().getType(); }
public String getName() { return ref.getNode().getName(); }
public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
public Object getChild(int child) { return ref.getNode().getChild(child); }
public Object getChildLazy(int child) { return ref.getNode().getChildLazy(child); }
public RTTIManager.Prodleton<? extends Node> getProdleton () { return ref.getNode().getProdleton(); }

/**
 * Everything the runtime would need to decorate this object itself throws, since decoration goes
 * through ref.
 */
public Lazy getChildDecSite(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy[] getChildInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy getLocal(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public boolean getLocalIsForward(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy getLocalDecSite(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public String getNameOfLocalAttr(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy[] getLocalInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy getSynthesized(int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Node evalForward(DecoratedNode forward) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Node evalUndecorate(DecoratedNode forward) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

}

/**
 * This shared runtime descriptor exposes the qualified nonterminal name and occurs_inh.
 */
public static final RTTIManager.Nonterminalton<NInstDclInfo> nonterminalton = new Nonterminalton();

public static final class Nonterminalton extends RTTIManager.Nonterminalton<NInstDclInfo> {
@Override
public String getName() { return "silver:compiler:definition:env:InstDclInfo"; }

@Override
public String[] getOccursInh() { return NInstDclInfo.occurs_inh; }

}
}
