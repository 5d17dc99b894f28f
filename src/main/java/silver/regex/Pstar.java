/*
 * Represents the star (zero-or-more) form of a regex as a tree node with one child, `r`, which may
 * be held unevaluated until it is first read. The static tables hold attribute slots for the
 * production and are shared by every `Pstar` instance. `initProductionAttributeDefinitions` must
 * run before `basePP` is read, since it is what fills that slot. `basePP` builds a document of the
 * child's `basePP` followed by the text `*`. The nested `Prodleton` rebuilds a node from an AST
 * after checking its type, child count and annotations, and `Factory` builds one directly from a
 * children array.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NOriginInfo;
import silver.langutil.pp.Pcat;

public final class Pstar extends silver.regex.NRegex {

	/**
	 * Index of the only child; `getChild` and `getChildLazy` answer for `case 0` to match it.
	 */
	public static final int i_r = 0;
	// Reflection information
	public static final String[] childTypes = new String[] { "silver:regex:Regex" };

	/* initialize occurrences */
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_star;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRegex.num_syn_attrs];
	/**
	 * Holds one row per child; the static block gives row 0 one slot for each `NRegex` inherited
	 * attribute.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	
	/**
	 * Sized by the local attribute count, like the other local tables, so a local key must stay
	 * below `num_local_attrs`.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRegex.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// top::Regex ::= r::Regex
  	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	

	static {
		// Inherited attribute slots for child r
		childInheritedAttributes[0] = new common.Lazy[NRegex.num_inh_attrs];

		
	}

	/* Members */
	private Object child_r;

	// Constructors

	/**
	 * Constructs a new star node
	 *
	 * @param c_r
	 */
	public Pstar(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r) {
		// The child is stored exactly as passed, possibly as an unevaluated thunk; nothing is
		// forced at construction.
		super(isUniqueInvocation);
		this.child_r = c_r;
	}
	public Pstar(final NOriginInfo origin, final Object c_r) {
		
		// The shorter constructors chain down to this one, filling in `false` for the
		// unique-invocation flag and `null` for the origin.
		this(origin, false,c_r);
	} 
	public Pstar(final boolean isUniqueInvocation, final Object c_r) {
		
		this(null, isUniqueInvocation,c_r);
	}
	public Pstar(final Object c_r) {
		
		this(null, c_r);
	}
	
	// Children Accessors
	public final NRegex getChild_r() { // asNT 
		// `Util.demand` forces a lazily held child. The result is written back so later calls skip
		// the demand. A value that is not an `NRegex` fails here with a `ClassCastException`.
		final NRegex result = (NRegex) Util.demand(child_r);
		this.child_r = result;
		return result;
	}

	// Interface Methods
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_r();
			default: return null;
		}
	}
	
	public Object getChildLazy(final int i) {
		switch (i) {
			// Unlike `getChild`, this returns the stored value without forcing it.
			case 0: return this.child_r;
			default: return null;
		}
	}
	
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			// No child has a decoration site, so every index yields `null`.
			default: return null;
		}
	}

	public final int getNumberOfChildren() { return 1; }
	
	// Attribute get methods
	
	public common.Lazy getSynthesized(final int key) {
		// Reads the shared table, so the entry is `null` until
		// `initProductionAttributeDefinitions` has set it; only `basePP` is set there.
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
		// Rebuilds a fresh `Pstar` from the decorated node's child 0 taken in undecorated, lazy
		// form, so undecorating does not force the child.
		return new Pstar(
			p.childUndecoratedLazy(0)
	);
	}
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Unreachable while `hasForward` returns `false`.
		throw new SilverInternalError("Production silver:regex:star erroneously claimed to forward"); // should never get here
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

	public String getName() { return  "silver:regex:star" ; }
	
	public final TypeRep getType() { return new BaseTypeRep("silver:regex:Regex"); }
	
	static void initProductionAttributeDefinitions() {
		// basePP
		synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				
		// The thunk delays fetching child 0's `basePP` and passing it through the `pp` member of
		// the `Show` `Document` instance until `Pcat` needs it.
		return new Pcat(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
  return (new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0,Init.silver_regex_basePP__ON__silver_regex_Regex)},null);}
 
 }), new silver.langutil.pp.Ptext(false, new common.StringCatter("*")));
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pstar> {
		public Pstar reify (final silver.core.NAST origAST, final ConsCell rules,
			final TypeRep resultType,
			final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs)
		{
			// This is checked only when the JVM runs with assertions enabled.
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:regex:Regex");
			// The requested type must unify with `Regex`; otherwise reification stops with a
			// `SilverError` naming both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:star AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:regex:star expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any annotation name at all causes rejection.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:regex:star expected "+Util.namesToString(expectedAnnotationNames,"no")+" annotation(s), but got "+Util.namesToString(annotationNames,"none")+".");
			java.lang.Object c_r = null;
			try {
				// The child is reified as a `Regex`. Any `SilverException` is rewrapped so the
				// trace names this production and the child `r`.
				c_r = common.Reflection.reify(rules, (TypeRep) (new BaseTypeRep("silver:regex:Regex")), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:regex:star", "r", 1, 0, e);
			}
			return new Pstar(c_r); 
		}

		public Pstar constructDirect(Object[] children, Object[] annos)
		{
			int counter = 0;
			// Reads `children[0]` as the child. No annotation is read, since the production takes
			// none.
			java.lang.Object c_r = children[counter]; counter++;
			counter = 0;
			return new Pstar(c_r); 
		}
		
		public String getName() { return  "silver:regex:star" ; }
		public RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
			return NRegex.nonterminalton;
		}
		public String getTypeUnparse() { return  "top::Regex ::= r::Regex " ; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * One `Prodleton` instance serves every `Pstar` through `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<Pstar> prodleton = new Prodleton();

	public RTTIManager.Prodleton<Pstar> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NRegex> {
		
		public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] anns) {
			// Uses only `children[0]`. The origin context and annotations are not read, so the
			// node gets a `null` origin.
			return new Pstar(children[0]);
		}
		
		public final AppTypeRep getType() {
			// Describes a function of one `Regex` argument returning `Regex`: the function type is
			// applied first to the argument type, then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:regex:Regex")), new BaseTypeRep("silver:regex:Regex"));
		}
		 
		public final String toString() { return  "silver:regex:star" ; }
	}
	
	// Factory for use by Silver
	 
	public static final NodeFactory<NRegex> factory = new Factory();

}
