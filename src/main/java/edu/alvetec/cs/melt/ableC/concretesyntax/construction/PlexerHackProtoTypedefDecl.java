/*
 * Defines a Declaration_c tree node with one ProtoTypedef_c child and a location annotation, whose
 * ast attribute yields a Pdecls built over a PnilDecl without reading the child. Attribute
 * equations sit in static tables shared by every instance: initProductionAttributeDefinitions
 * fills them, and the instance getters read them. The child is stored unforced and is demanded on
 * first access by getChild__G_0, which then caches the result. Prodleton rebuilds nodes from
 * reflected ASTs after checking the type, the child count and the annotation names, while Factory
 * builds them from argument arrays. The production never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.construction;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlexerHackProtoTypedefDecl extends NDeclaration_c {
	

	public static final int i__G_0 = 0;
	/**
	 * Holds one entry per child, in child order; Prodleton.getChildTypes returns it.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c"};
	/**
	 * This count sizes every per-local array below, so those arrays stay the same length as the
	 * Init count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_construction_lexerHackProtoTypedefDecl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These are static, so one table per production is shared by all nodes, indexed by the
	 * attribute numbers defined in Init.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The slot for child 0 is sized by ProtoTypedef_c's inherited attribute count, so that
		// nonterminal's inherited attribute indexes can address it directly.
		childInheritedAttributes[0] = new Lazy[NProtoTypedef_c.num_inh_attrs];
	}

	/**
	 * This holds either the unforced child value or, after getChild__G_0 has run, the
	 * NProtoTypedef_c it produced.
	 */
	private Object protoTypedef;

	// Constructor for new nodes
	public PlexerHackProtoTypedefDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object protoTypedef, final Object location) {
		super(isUniqueInvocation, location);
		this.protoTypedef = protoTypedef;
	}


	// Ordinary constructors
	public PlexerHackProtoTypedefDecl(final NOriginInfo origin, final Object protoTypedef, final Object location) {
		// Each ordinary constructor delegates with isUniqueInvocation false and/or a null origin.
		this(origin, false, protoTypedef, location);
	}
	public PlexerHackProtoTypedefDecl(final boolean isUniqueInvocation, final Object protoTypedef, final Object location) {
		this(null, isUniqueInvocation, protoTypedef, location);
	}
	public PlexerHackProtoTypedefDecl(final Object protoTypedef, final Object location) {
		this(null, protoTypedef, location);
	}
	
	public final NProtoTypedef_c getChild__G_0() {
		// The demanded value is written back to the field, so later calls and getChildLazy return
		// the node itself instead of demanding again.
		final NProtoTypedef_c result = (NProtoTypedef_c) Util.demand(protoTypedef);
		protoTypedef = result;
		return result;
	}

	// Child access
	public Object getChild(final int index) {
		// Only index 0 exists; any other index returns null rather than throwing.
		switch(index) {
			case 0: {
				return getChild__G_0();
			}
			default: {
				return null;
			}
		}
	}
	/**
	 * This returns the field as stored, which may still be unforced if getChild__G_0 has not yet
	 * run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: {
				return protoTypedef;
			}
			default: {
				return null;
			}
		}
	}
	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: {
				return null;
			}
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}

	// Attribute tables
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}


	// Undecoration/Forward functionality
	public Node evalUndecorate(final DecoratedNode context) {
		// The undecorated copy is rebuilt from the context's undecorated child 0 and this node's
		// location, through the constructor that passes a null origin.
		return new PlexerHackProtoTypedefDecl(context.childUndecoratedLazy(0), anno_silver_core_location);
	}
	/**
	 * Because this returns false, callers should not reach evalForward, which throws if it is
	 * invoked.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:construction:lexerHackProtoTypedefDecl erroneously claimed to forward");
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

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:construction:lexerHackProtoTypedefDecl";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
	}

	

/**
 * This must run before any node's ast is demanded; until then the slot is null.
 */
static void initProductionAttributeDefinitions() {
	
		// silver:langutil:ast on Declaration_c in edu:umn:cs:melt:ableC:concretesyntax:construction:lexerHackProtoTypedefDecl
		
			PlexerHackProtoTypedefDecl.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c] = new Lazy() {public final Object eval(final DecoratedNode context){
		
		
		
				final common.OriginContext originCtx = context.originCtx;
				// A fresh value is built on every evaluation and the protoTypedef child is never
				// consulted.
				return new Pdecls(false, new PnilDecl(false));
				
};};

		
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PlexerHackProtoTypedefDecl> {
		public Prodleton() {}

		public PlexerHackProtoTypedefDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			// Child/anno indexes are named to avoid confusion with attribute (and inh attr ) indexes.
			int ia_location = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
			// For example, a resultType that cannot unify with Declaration_c raises a SilverError
			// that names both types.
			if (!TypeRep.unify(resultType, givenType)) {throw new SilverError("reify is constructing "+ resultType.toString() + ", but found " + givenType.toString() +" production edu:umn:cs:melt:ableC:concretesyntax:construction:lexerHackProtoTypedefDecl AST.");}
			
			// Check that the number of children this was passed is correct
			if(childASTs.length != 1) {throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:construction:lexerHackProtoTypedefDecl expected 1 child(ren), but got " + childASTs.length +".");}
			// Check the ordering of annotations.
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};

			// The names must match exactly in count and order. An empty array is reported as
			// "none", and this check lets annotationASTs[0] be read below without a bounds risk.
			if(!Arrays.equals(annotationNames,expectedAnnotationNames)) {throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:construction:lexerHackProtoTypedefDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}
			
			Object protoTypedef = null;
			Object location = null;
			
			
			try{
				// A failure is wrapped with the production name, the child name _G_0, the child
				// count 1 and the index 0, so the trace points at this child.
				protoTypedef = Reflection.reify(rules,new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c"),childASTs[0]);
				
				
			}
			// handle error condition of children causing a SilverException to be thrown
			catch(final SilverException e){
				throw	new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:construction:lexerHackProtoTypedefDecl", "_G_0", 1, 0, e);
			} 
			try{
				// The location AST is reified as silver:core:Location, and its errors are wrapped
				// separately so they are not confused with child failures.
				location = Reflection.reify(rules,new BaseTypeRep("silver:core:Location"),annotationASTs[0]);
				
				
			}
			// handle error condition of annotations causing a SilverException to be thrown
			catch(final SilverException e){
				throw	new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:construction:lexerHackProtoTypedefDecl", "silver:core:location", e);
			} 
			// The result is built through the ordinary constructor, so origin is null and
			// isUniqueInvocation is false.
			return new PlexerHackProtoTypedefDecl(protoTypedef, location);
			
		}

		public PlexerHackProtoTypedefDecl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// The counter is reset between the two reads because children and annotations are
			// separate arrays, each read from index 0.
			final Object protoTypedef = children[counter];counter++;
				 counter = 0;
			final Object location = annos[counter];counter++;
			return new PlexerHackProtoTypedefDecl(protoTypedef, location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:construction:lexerHackProtoTypedefDecl"; }
		public RTTIManager.Nonterminalton<NDeclaration_c> getNonterminalton() { return NDeclaration_c.nonterminalton; }
		public String getTypeUnparse() { return "top::Declaration_c ::= ProtoTypedef_c "; }
		public int getChildCount() { return 1; }
			public int getAnnoCount() { return 1; }
			/**
			 * occurs_inh comes from NDeclaration_c rather than from this class.
			 */
			public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PlexerHackProtoTypedefDecl> getProdleton() { return prodleton; }
	public final static RTTIManager.Prodleton<PlexerHackProtoTypedefDecl> prodleton;
	static {
		// The single Prodleton is created during class initialization and returned by every
		// getProdleton call.
		prodleton = new Prodleton();
	}

	public final static NodeFactory<NDeclaration_c> factory = new Factory();
	public final static class Factory extends NodeFactory<NDeclaration_c> {
		public Factory() {}

		public final NDeclaration_c invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args[0] is the positional ProtoTypedef_c child and namedArgs[0] is the location
			// annotation.
			return new PlexerHackProtoTypedefDecl(args[0], namedArgs[0]);
		}

		public final AppTypeRep getType() {
			// The type is a function of one positional argument plus the named argument
			// "location", applied to ProtoTypedef_c, then Location, and yielding Declaration_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:construction:lexerHackProtoTypedefDecl";
		}
	}
}
