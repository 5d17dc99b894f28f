/*
 * Represents the regex wildcard as a leaf node with no children, so every child lookup gives
 * `null` and the child tables are empty. Its `basePP`, set by
 * `initProductionAttributeDefinitions`, is the fixed text `.`, and undecorating returns the same
 * node. The nested `Prodleton` reifies it only from an AST of type `Regex` with no children and no
 * annotations. `Factory` builds a node while ignoring its arguments.
 */
package silver.regex;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NOriginInfo;
import silver.langutil.pp.Ptext;

public final class PwildChar extends silver.regex.NRegex {

	// Reflection information
	public static final String[] childTypes = new String[] {  };

	/* initialize occurrences */
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_wildChar;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRegex.num_syn_attrs];
	/**
	 * Has zero rows because there are no children, so `getChildInheritedAttributes` throws
	 * `ArrayIndexOutOfBoundsException` for any key.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRegex.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// top::Regex ::= 
  	public static final int[] childInhContextTypeVars = new int[] {  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	

	// Constructors

	/**
	 * Constructs a new wildChar node
	 */
	public PwildChar(final NOriginInfo origin, final boolean isUniqueInvocation) {
		// With no child to hold, the node keeps only what the superclass stores for the
		// unique-invocation flag; the origin is not kept.
		super(isUniqueInvocation);
	}
	public PwildChar(final NOriginInfo origin) {
		
		this(origin, false);
	} 
	public PwildChar(final boolean isUniqueInvocation) {
		
		this(null, isUniqueInvocation);
	}
	public PwildChar() {
		
		this(null);
	}
	
	// Interface Methods
	public Object getChild(final int i) {
		switch (i) {
			// Every index falls to the default, since the production has no children.
			default: return null;
		}
	}
	
	public Object getChildLazy(final int i) {
		switch (i) {
			default: return null;
		}
	}
	
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() { return 0; }
	
	// Attribute get methods
	
	public common.Lazy getSynthesized(final int key) {
		// Returns `null` for any attribute slot that `initProductionAttributeDefinitions` has not
		// filled.
		return synthesizedAttributes[key];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	
	@Override
	public Node evalUndecorate(DecoratedNode p) {
		// With no children there is nothing to rebuild, so the node itself is returned rather than
		// a copy.
		return this;
	}
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Unreachable while `hasForward` returns `false`.
		throw new SilverInternalError("Production silver:regex:wildChar erroneously claimed to forward"); // should never get here
	}
	
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public common.Lazy getLocalDecSite(final int key){
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	public final String getNameOfLocalAttr(final int key) { return occurs_local[key]; }

	public String getName() { return  "silver:regex:wildChar" ; }
	
	public final TypeRep getType() { return new BaseTypeRep("silver:regex:Regex"); }
	
	static void initProductionAttributeDefinitions() {
		// basePP
		synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				
		return new Ptext(false, new common.StringCatter("."));
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PwildChar> {
		public PwildChar reify (final silver.core.NAST origAST, final ConsCell rules,
			final TypeRep resultType,
			final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs)
		{
			// This is checked only when the JVM runs with assertions enabled.
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:regex:Regex");
			// The requested type must unify with `Regex`; otherwise a `SilverError` names both
			// types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:wildChar AST.");
			// Any child AST at all is rejected; for example, one child gives the message "expected
			// 0 child(ren), but got 1".
			if (childASTs.length != 0)
				throw new SilverError("Production silver:regex:wildChar expected 0 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any supplied annotation name is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:regex:wildChar expected "+Util.namesToString(expectedAnnotationNames,"no")+" annotation(s), but got "+Util.namesToString(annotationNames,"none")+".");
			return new PwildChar(); 
		}

		public PwildChar constructDirect(Object[] children, Object[] annos)
		{
			// Neither `children` nor `annos` is read, because the production has no children and
			// no annotations.
			int counter = 0;
			counter = 0;
			return new PwildChar(); 
		}
		
		public String getName() { return  "silver:regex:wildChar" ; }
		public RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
			return NRegex.nonterminalton;
		}
		public String getTypeUnparse() { return  "top::Regex ::= " ; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * One `Prodleton` instance is shared by every `PwildChar` through `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<PwildChar> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PwildChar> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NRegex> {
		
		public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] anns) {
			// All arguments are ignored; each call yields a new node with a `null` origin.
			return new PwildChar();
		}
		
		public final AppTypeRep getType() {
			// Describes a function with no arguments that returns `Regex`, so there is a single
			// application where `Pstar` has a nested one for its argument.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("silver:regex:Regex"));
		}
		 
		public final String toString() { return  "silver:regex:wildChar" ; }
	}
	
	// Factory for use by Silver
	 
	public static final NodeFactory<NRegex> factory = new Factory();

}
