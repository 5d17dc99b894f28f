/*
 * Models a documentation-configuration setting that carries a single Boolean child and never
 * forwards. A node can be built three ways: through the constructors, through Factory.invoke from
 * an array of children, or through Prodleton.reify, which checks an AST against this production's
 * shape before reifying its one child as a Boolean. The child stays unevaluated until getChild_v
 * forces it and caches the result. Attribute lookups read static tables that every instance
 * shares; the fileScope synthesized slot is filled only once initProductionAttributeDefinitions
 * has run, and its value is false.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PgrammarNoDocsConfig extends NDocConfigSetting {
	/**
	 * Position of child v, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_v = 0;
	public static final String[] childTypes = { null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_grammarNoDocsConfig;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot because the production has exactly one child, so getChildInheritedAttributes
	 * accepts only key 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, with -1 for the single child v.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the unevaluated child or, after getChild_v, the forced Boolean; it is not final
	 * because getChild_v overwrites it.
	 */
	private Object v;
	
	/**
	 * Only isUniqueInvocation reaches the superclass; origin is not stored by this class, and the
	 * shorter constructors pass null for origin and false for isUniqueInvocation.
	 */
	public PgrammarNoDocsConfig(final NOriginInfo origin, final boolean isUniqueInvocation, final Object v) {
		super(isUniqueInvocation);
		this.v = v;
	}
	public PgrammarNoDocsConfig(final NOriginInfo origin, final Object v) {
		this(origin, false, v);
	}
	public PgrammarNoDocsConfig(final boolean isUniqueInvocation, final Object v) {
		this(null, isUniqueInvocation, v);
	}
	public PgrammarNoDocsConfig(final Object v) {
		this(null, v);
	}
	public final Boolean getChild_v() {
		// Util.demand forces v, and writing the result back means a second call returns the cached
		// Boolean without evaluating again; a forced value that is not a Boolean fails the cast
		// with ClassCastException.
		final Boolean result = (Boolean)Util.demand(v);
		v = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		// Only index 0 exists; any other index returns null instead of throwing.
		switch (index) {
			case 0: return getChild_v();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns v as stored, possibly still unevaluated, so a caller can pass the child
			// along without forcing it.
			case 0: return v;
			default: return null;
		}
	}
	
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			// No child has a declaration site, so every index returns null.
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Reads the static table shared by every instance; a slot stays null until
	 * initProductionAttributeDefinitions assigns it, and an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so a caller that checks it first never gets here; reaching this
	 * method is treated as an internal inconsistency.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:grammarNoDocsConfig erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:grammarNoDocsConfig";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
	}
	/**
	 * Must run before fileScope is read through getSynthesized, because until then that slot is
	 * null; the installed Lazy returns false whatever context it is given.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_fileScope__ON__silver_compiler_extension_doc_core_DocConfigSetting] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return false;
		} };
	}
	public static final RTTIManager.Prodleton<PgrammarNoDocsConfig> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PgrammarNoDocsConfig> {
		@Override
		public PgrammarNoDocsConfig reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Assert check
			assert annotationNames.length == annotationASTs.length;
			// Next, check the resultType
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
			// The requested type must unify with DocConfigSetting; a request for, say, String ends
			// here with a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:grammarNoDocsConfig AST.");
			}
			// Retrieve children
			// check # of arguments correct
			if (childASTs.length != 1) {
				// For example, an AST with two children produces "expected 1 child(ren), but got
				// 2."
				throw new SilverError("Production silver:compiler:extension:doc:core:grammarNoDocsConfig expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Check annotations are correct
			final String[] expectedAnnotationNames = new String[] { };
			// The expected list is empty, so any annotation on the AST fails this check, while an
			// AST with no annotations passes because two empty arrays compare equal.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:grammarNoDocsConfig expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object v = null;
			try {
				// The child is reified at type Boolean under the given rules; a failure is
				// rewrapped with the production name, child name v, child count 1 and index 0 so
				// that the trace points at this child.
				v = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:grammarNoDocsConfig", "v", 1, 0, e);
			}
			return new PgrammarNoDocsConfig(v);
		}
		@Override
		public PgrammarNoDocsConfig constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Takes children[0] as the only child; annos is not read.
			final Object v = children[counter];
			counter++;
			counter = 0;
			return new PgrammarNoDocsConfig(v);
		}
		public String getName() { return "silver:compiler:extension:doc:core:grammarNoDocsConfig"; }
		public RTTIManager.Nonterminalton<NDocConfigSetting> getNonterminalton() { return NDocConfigSetting.nonterminalton; }
		public String getTypeUnparse() { return "top::DocConfigSetting ::= v::Boolean "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PgrammarNoDocsConfig> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NDocConfigSetting> factory = new Factory();
	public static final class Factory extends NodeFactory<NDocConfigSetting> {
		@Override
		public final NDocConfigSetting invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is used; originCtx and annotations are not consulted.
			return new PgrammarNoDocsConfig(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// A one-parameter function type with no named annotations, applied to Boolean and then
			// to DocConfigSetting as its result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:grammarNoDocsConfig";
		}
	}
}
